{"heroes": [
  {"name": "Quantum Mechanics notes", "imageurl": "https://www.learning-portal.example/pro/download/msc/files/quantum.pdf"},
  {"name": "Electrodynamics problems", "imageurl": "https://www.learning-portal.example/pro/download/msc/files/electrodynamics.pdf"}
]}
