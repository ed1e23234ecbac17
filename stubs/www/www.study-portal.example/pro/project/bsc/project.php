{"heroes": [
  {"name": "Project: Pendulum damping", "imageurl": "https://www.study-portal.example/pro/project/bsc/files/pendulum.pdf"},
  {"name": "Project: Hall effect", "imageurl": "https://www.study-portal.example/pro/project/bsc/files/hall-effect.pdf"}
]}
